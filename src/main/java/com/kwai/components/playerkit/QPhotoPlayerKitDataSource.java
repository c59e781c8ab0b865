package com.kwai.components.playerkit;

import com.velbeno.gifshow.entity.QPhoto;

import datasource.PlayerDataSource;

/** A player data source that plays one photo, named in its request context. */
public class QPhotoPlayerKitDataSource implements PlayerDataSource {

    public final RequestContext requestContext;

    public QPhotoPlayerKitDataSource(QPhoto photo) {
        this.requestContext = new RequestContext(photo);
    }

    public static class RequestContext {
        public final QPhoto photo;

        public RequestContext(QPhoto photo) {
            this.photo = photo;
        }
    }
}
