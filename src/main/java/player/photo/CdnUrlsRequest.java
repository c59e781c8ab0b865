/*
 * A RequestSource that, for its photo request context, takes the photo stream from
 * WaynePlayerBuilder.getPhotoObservable and maps each photo through CdnUrlsMapper, so subscribers
 * receive CdnUrlsBundle values.
 */
package player.photo;

import io.reactivex.Observable;

import player.multisource.RequestSource;

import com.kwai.components.playerkit.PhotoRequestContext;

public final class CdnUrlsRequest implements RequestSource {
    public final PhotoRequestContext source;

    public CdnUrlsRequest(PhotoRequestContext photoRequestContext) {
        this.source = photoRequestContext;
    }

    @Override // player.multisource.RequestSource
    public final Observable request() {
        return WaynePlayerBuilder.getPhotoObservable(this.source).map(CdnUrlsMapper.INSTANCE);
    }
}
