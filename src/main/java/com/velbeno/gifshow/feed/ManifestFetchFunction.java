package com.velbeno.gifshow.feed;

import com.velbeno.gifshow.entity.QPhoto;

import app.feed.FeedUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/** Passes a photo on that has its media manifest; fetches it again from the server when it has none. */
public final class ManifestFetchFunction implements Function<QPhoto, Observable<QPhoto>> {
    public static final ManifestFetchFunction INSTANCE = new ManifestFetchFunction();

    @Override
    public Observable<QPhoto> apply(QPhoto photo) {
        if (photo.mEntity != null && FeedUtils.getMediaManifest(photo.mEntity) != null) {
            return Observable.just(photo);
        }
        return PhotoFetcher.fetch(photo, 2).map(fetched -> {
            photo.updateWithServer(fetched);
            return photo;
        });
    }
}
