/*
 * Delegate exposing a stream of nearby items, identifying strings, a type, and a current item that
 * can be read and replaced.
 */
package app.player;

import io.reactivex.Observable;

import com.kwai.feature.api.social.nearby.LocalDelegateType;

import nearby.NearbyItem;

public interface NearbyDelegate {
    Observable<NearbyItem> observeItems();

    String getKey();
    String getTypeValue();
    String getTag();

    LocalDelegateType getType();
    NearbyItem getCurrent();

    void setCurrent(NearbyItem nearbyItem);

}
