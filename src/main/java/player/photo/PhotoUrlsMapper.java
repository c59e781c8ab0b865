/*
 * Maps an emitted QPhoto to a PhotoUrlsBundle holding its video CDN URLs and its default video CDN
 * URL.
 */
package player.photo;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import io.reactivex.functions.Function;

import player.multisource.VideoUrlSource;

public final class PhotoUrlsMapper implements Function {
    public static final PhotoUrlsMapper INSTANCE = new PhotoUrlsMapper();

    @Override // de3.Function
    public final Object apply(Object obj) {
        QPhoto qPhoto = (QPhoto) obj;
        // getCdnUrls puts an empty array in place of a null result from PhotoCdnUtils.
        CDNUrl[] urls = WaynePlayerBuilder.getCdnUrls(qPhoto);
        VideoUrlSource.PhotoUrlsBundle bundle = new VideoUrlSource.PhotoUrlsBundle();
        bundle.urls = urls;
        bundle.defaultUrl = qPhoto.getDefaultVideoCdnUrl();
        return bundle;
    }
}
