/*
 * Plugin contract for a position-indexed store of download items whose reads arrive as Observables
 * of maps from string keys to item lists, optionally filtered by an int type.
 */
package app.fenvalin;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import plugin.Plugin;

public interface AdDownloadStatusSource extends Plugin {
    int getCount();

    void markRead(int position);

    void removeItem(int position);

    Observable<Map<String, List<downloadcenter.DownloadItem>>> getAllItems();

    Observable<Map<String, List<downloadcenter.DownloadItem>>> getItemsByType(int type);

    int indexOfItem(downloadcenter.DownloadItem item);
}
