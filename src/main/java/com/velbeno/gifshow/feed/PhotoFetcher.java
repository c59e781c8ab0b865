package com.velbeno.gifshow.feed;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;
import java.util.NoSuchElementException;

import app.api.PhotoInfoApi;
import app.feedmodel.PhotoExpInfo;
import app.feedmodel.PhotoList;
import io.reactivex.Observable;
import service.ServiceLocator;

/** Fetches one photo again from the photo info API. */
public final class PhotoFetcher {
    private PhotoFetcher() {
    }

    /** The photo fetched again by its id and exp tag; the mode names the caller's kind of fetch. */
    public static Observable<QPhoto> fetch(QPhoto photo, int mode) {
        return fetchPhoto(photo.getPhotoId(), photo.getServerExpTag());
    }

    /** The photo as the server has it now; fails when the server does not know it. */
    public static Observable<QPhoto> fetchPhoto(String photoId, String serverExpTag) {
        PhotoInfoApi api = ServiceLocator.get(-1491693047);
        return api.fetchPhotoInfo(new PhotoList(new PhotoExpInfo(photoId, serverExpTag)), null)
                .map(response -> {
                    List<QPhoto> photos = response.body() == null ? null : response.body().getItems();
                    if (photos == null || photos.isEmpty()) {
                        throw new NoSuchElementException("no photo " + photoId);
                    }
                    return photos.get(0);
                });
    }
}
