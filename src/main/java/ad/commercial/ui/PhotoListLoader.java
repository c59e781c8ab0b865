package ad.commercial.ui;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import adcore.RuntimeConfig;
import json.JsonObject;
import plugin.Plugin2;
import list.paging.BasePresenter;

/**
 * Plugin interface for building requests for photo lists and applying their results.
 */
public interface PhotoListLoader extends Plugin2 {
    /**
     * The list parameter carries the d0.a_2 marker; fetchParams does not.
     */
    JsonObject buildPhotoRequest(@d0.a_2 List<QPhoto> list, boolean isRefresh, JsonObject fetchParams);

    void setPhotoList(List<QPhoto> photos, boolean clearExisting);

    JsonObject fetchPhotos(BasePresenter<?, QPhoto> presenter, JsonObject fetchParams, @d0.a_2 RuntimeConfig runtimeConfig);

    void onPhotosLoaded(List<QPhoto> list);

    void onPhotoRequestDone(@d0.a_2 JsonObject jsonObject, @d0.a_2 List<QPhoto> list, int position);

    /**
     * Exposes an AtomicBoolean, so callers can test and set the loading state across threads.
     */
    AtomicBoolean getLoadingFlag();

    int getPhotoIndex(int position);

    /**
     * The range is given as a fromIndex and a toIndex within the list.
     */
    void onPhotoRangeChanged(List<QPhoto> list, int fromIndex, int toIndex);

    void loadMorePhotos(@d0.a_2 List<QPhoto> list, boolean isRefresh, JsonObject fetchParams);

    void removePhotos(List<QPhoto> list);
}
