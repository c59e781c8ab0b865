/*
 * Receives the album page's events: cancel, confirmed selections, data updates, finish with the
 * chosen items, folder changes, loading, permission results, readiness and scrolling. It is also a
 * LifecycleOwner2.
 */
package app.album.config;

import android.app.Activity;

import java.util.List;

import media.Media;
import media.MediaFolder;
import albumdata.AlbumItem;
import androidx.annotation.NonNull;
import ui.progress.LifecycleOwner2;

public interface MainEventListener extends LifecycleOwner2 {
    boolean isInterceptingBack();

    void onCancel();

    void onConfirmSelection(List<AlbumItem> list, boolean selected, String tag, String source, String extra);

    void onDataUpdated(boolean updated);

    /**
     * AlbumListenerKt.onFinish shows one way to handle this event: it returns the list to the
     * Activity and finishes that Activity.
     */
    void onFinish(@NonNull List<AlbumItem> list, Activity activity);

    void onItemChanged(MediaFolder mediaFolder);

    void onLoading(boolean loading);

    @Deprecated
    void onMediaPicked(Media media, String source);

    void onPermissionResult(boolean granted, boolean requested);

    void onReady();

    void onScrollStateChanged(boolean scrolling);
}
