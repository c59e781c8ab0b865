package com.kwai.components.playerkit;

import datasource.PlayerDataSource;

/** A player data source that plays a photo, as its request context names it. */
public class QPhotoPlayerKitDataSource implements PlayerDataSource {
    public final PhotoRequestContext requestContext;

    public QPhotoPlayerKitDataSource(PhotoRequestContext requestContext) {
        this.requestContext = requestContext;
    }
}
