/*
 * Plugin contract for the nearby feature: presenter creation, data requests, a dialog, event and
 * location reporting, a source tag and release.
 */
package app.feed.delegate;

import io.reactivex.Observable;

import com.kwai.feature.api.social.nearby.LocalDelegateType;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import delegate.LocalDelegate;

import androidx.annotation.NonNull;

import plugin.Plugin;

public interface NearbyDelegate extends Plugin {
    PresenterV2 createPresenter(String name);

    boolean isLocalMode();

    void release();

    Observable<Object> requestData(String schemaKey, String pageSource);

    void showDialog(@NonNull BaseFragment baseFragment, LocalDelegateType localDelegateType);

    void reportEvent(String key, LocalDelegate localDelegate, int type, double x1, double y1, double x2, double y2);

    /**
     * Takes primitive coordinates, so null cannot be passed; NearbyPageDelegate.updateLocation has
     * the same trailing parameters with boxed Doubles.
     */
    void reportLocation(double longitude, double latitude, String cityCode, String district, String city, boolean isManual, boolean isPrecise, String locationForm, String geoType);

    void setSourceTag(String tag);
}
