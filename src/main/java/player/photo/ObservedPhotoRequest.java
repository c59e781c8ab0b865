/*
 * A RequestSource that takes the photo stream for its context and maps each photo through
 * PhotoUrlsMapper into a PhotoUrlsBundle. Because observeOn comes before map, the URL lookup runs
 * on the IO scheduler.
 */
package player.photo;

import io.reactivex.Observable;

import schedulers.AppSchedulers;

import player.multisource.RequestSource;

import com.kwai.components.playerkit.PhotoRequestContext;

public final class ObservedPhotoRequest implements RequestSource {
    public final PhotoRequestContext source;

    public ObservedPhotoRequest(PhotoRequestContext photoRequestContext) {
        this.source = photoRequestContext;
    }

    @Override // player.multisource.RequestSource
    public final Observable request() {
        return WaynePlayerBuilder.getPhotoObservable(this.source).observeOn(AppSchedulers.IO).map(PhotoUrlsMapper.INSTANCE);
    }
}
