/*
 * Plugin contract that repeats six NearbyDelegate signatures and both NearbyFilterProvider ones
 * without extending either interface. An implementation therefore cannot be used where those types
 * are expected unless it also implements them. It adds location updates, cache clearing, a
 * nearby-page opener and a list request with a refresh flag.
 */
package app.feed.delegate;

import io.reactivex.Observable;

import android.app.Activity;

import com.kwai.feature.api.social.nearby.LocalDelegateType;
import com.kwai.framework.model.common.Distance;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import navigation.OpenCallback;

import search.SearchRoute;

import list.paging.PagedList;

import androidx.annotation.NonNull;

import plugin.Plugin;

public interface NearbyPageDelegate extends Plugin {
    PresenterV2 createPresenter(String name);

    SearchRoute createFilter(PagedList list);

    boolean isLocalMode();

    void setSourceTag(String tag);

    /**
     * Boxed Double lets callers pass null coordinates here, unlike NearbyDelegate.reportLocation.
     */
    void updateLocation(Double longitude, Double latitude, String cityCode, String district, String city, boolean isManual, boolean isPrecise, String locationForm, String geoType);

    void clearCache();

    Observable<Object> requestData(String schemaKey, String pageSource);

    void showDialog(@NonNull BaseFragment baseFragment, LocalDelegateType localDelegateType);

    void openNearbyPage(Activity activity, String pageId, String source, Distance distance, String extra);

    Observable<Integer> requestNearbyList(boolean refresh);

    void openPage(Activity activity, OpenCallback callback);

    void release();
}
