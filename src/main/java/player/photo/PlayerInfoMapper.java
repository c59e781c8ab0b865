/*
 * Builds a MusicSourceSwitcher.UrlBundle of music CDN URLs. The emitted value is ignored: the URLs
 * come from the photo stored in the request context given at construction, not from the object
 * passed to apply.
 */
package player.photo;

import io.reactivex.functions.Function;

import player.multisource.MusicSourceSwitcher;

import player.media.PhotoCdnUtils;

import com.kwai.components.playerkit.PhotoRequestContext;

public final class PlayerInfoMapper implements Function {
    public final PhotoRequestContext source;

    public PlayerInfoMapper(PhotoRequestContext photoRequestContext) {
        this.source = photoRequestContext;
    }

    @Override // de3.Function
    public final Object apply(Object obj) {
        MusicSourceSwitcher.UrlBundle bundle = new MusicSourceSwitcher.UrlBundle();
        bundle.urls = PhotoCdnUtils.getMusicCdnUrls(this.source.photo);
        return bundle;
    }
}
