/*
 * Plugin contract for sharing: a permission check and a share launch on the same Activity, action
 * and Uri, plus key-value extras, tag removal, progress reporting and local path lookup.
 */
package app.feed.delegate;

import android.app.Activity;
import android.net.Uri;

import java.util.List;

import sharing.FeedItem;

import shareflow.ShareCallback;

import plugin.Plugin;

public interface ShareDelegate extends Plugin {
    boolean checkPermission(Activity activity, String action, Uri uri);

    String getLocalPath(String key);

    void onListLoaded(List<FeedItem> list);

    void openShare(Activity activity, String action, Uri uri, ShareCallback shareCallback);

    void putExtra(String key, Object value);

    void removeTag(String tag);

    void reportProgress(String key, long progress, Uri uri);

    void setPair(String key, String value);
}
