package sharekit;

import io.reactivex.Observable;

/** A source whose items can be fetched again once the panel shows; null when it has nothing to refresh. */
public interface ShareItemRefresher<TConf extends ShareConf> {
    Observable<ShareItemsUpdate> refreshItems();
}
