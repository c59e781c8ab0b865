package com.kwai.components.playerkit;

import com.velbeno.gifshow.entity.QPhoto;

/** What a photo's play request is made for: the photo. */
public class PhotoRequestContext {
    public final QPhoto photo;
    /** The photo stream to play from; null to fetch the photo again. */
    public io.reactivex.Observable<QPhoto> photoObservable;

    public PhotoRequestContext(QPhoto photo) {
        this.photo = photo;
    }
}
