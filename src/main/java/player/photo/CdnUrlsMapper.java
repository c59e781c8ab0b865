/*
 * Maps a QPhoto emitted by an RxJava stream to a CdnUrlsBundle whose urls field holds the CDN URLs
 * that PhotoCdnUtils returns for that photo. It holds no state, so one shared INSTANCE serves all
 * streams.
 */
package player.photo;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import io.reactivex.functions.Function;

import player.media.PhotoCdnUtils;

import vl2.CdnUrlsSource;

public final class CdnUrlsMapper implements Function {
    public static final CdnUrlsMapper INSTANCE = new CdnUrlsMapper();

    @Override // de3.Function
    public final Object apply(Object obj) {
        CDNUrl[] urls = PhotoCdnUtils.getCdnUrls((QPhoto) obj);
        CdnUrlsSource.CdnUrlsBundle bundle = new CdnUrlsSource.CdnUrlsBundle();
        bundle.urls = urls;
        return bundle;
    }
}
