/*
 * Plugin contract for paged photo loading. It builds request JsonObjects from photo lists and
 * fetches through a BasePresenter with a RuntimeConfig. It also accepts results and edits the kept
 * list by setting, removing or changing a range.
 */
package ad.commercial.ui;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import adcore.RuntimeConfig;
import com.google.gson.JsonObject;
import plugin.Plugin;
import list.paging.BasePresenter;

public interface PhotoListLoader extends Plugin {
    /**
     * The list parameter carries the androidx.annotation.NonNull marker; fetchParams does not.
     */
    JsonObject buildPhotoRequest(@androidx.annotation.NonNull List<QPhoto> list, boolean isRefresh, JsonObject fetchParams);

    void setPhotoList(List<QPhoto> photos, boolean clearExisting);

    JsonObject fetchPhotos(BasePresenter<?, QPhoto> presenter, JsonObject fetchParams, @androidx.annotation.NonNull RuntimeConfig runtimeConfig);

    void onPhotosLoaded(List<QPhoto> list);

    void onPhotoRequestDone(@androidx.annotation.NonNull JsonObject jsonObject, @androidx.annotation.NonNull List<QPhoto> list, int position);

    /**
     * Exposes an AtomicBoolean, so callers can read or change the loading state atomically across
     * threads, for example with compareAndSet.
     */
    AtomicBoolean getLoadingFlag();

    int getPhotoIndex(int position);

    void onPhotoRangeChanged(List<QPhoto> list, int fromIndex, int toIndex);

    void loadMorePhotos(@androidx.annotation.NonNull List<QPhoto> list, boolean isRefresh, JsonObject fetchParams);

    void removePhotos(List<QPhoto> list);
}
