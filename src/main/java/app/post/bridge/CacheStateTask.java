package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;

/** Answers the bytes held by the posting caches (icons, videos) and their total. */
class CacheStateTask extends PostQueryTask<Serializable> {
    CacheStateTask(BridgeCallback<Serializable> callback) {
        super(callback);
    }

    @Override
    Serializable query() {
        long icons = Results.sizeOf(PostCacheDirs.icons());
        long videos = Results.sizeOf(PostCacheDirs.videos());
        return Results.of("iconCacheSize", icons, "videoCacheSize", videos, "totalSize", icons + videos);
    }
}
