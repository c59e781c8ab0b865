/*
 * View contract for a download progress indicator: bound to an activity and URL with an Integer
 * listener, it computes and reports a progress value and can be shown, hidden or reset.
 */
package app.gamedownload2;

import android.app.Activity;

import app.function.ActionConsumer;

public interface DownloadProgressView {
    void bindDownload(Activity activity, String downloadUrl, ActionConsumer<Integer> listener);

    int computeProgress(long inProgress, long score, int position);

    int getProgress();

    void hide();

    boolean hasCallback(ActionConsumer<Integer> listener);

    boolean isVisible();

    void reset();

    void setProgressListener(ActionConsumer<Integer> listener);

    void setStatusListener(String url, ActionConsumer<Integer> listener);

    void show();
}
