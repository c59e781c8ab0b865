/*
 * A RequestSource that takes the photo stream for its context and maps each emission through a
 * PlayerInfoMapper built from the same context, yielding music URL bundles.
 */
package player.photo;

import io.reactivex.Observable;

import player.multisource.RequestSource;

import com.kwai.components.playerkit.PhotoRequestContext;

public final class PlayerInfoRequest implements RequestSource {
    public final PhotoRequestContext source;

    public PlayerInfoRequest(PhotoRequestContext photoRequestContext) {
        this.source = photoRequestContext;
    }

    @Override // player.multisource.RequestSource
    public final Observable request() {
        return WaynePlayerBuilder.getPhotoObservable(this.source).map(new PlayerInfoMapper(this.source));
    }
}
