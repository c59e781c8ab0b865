package app.post.bridge;

import logging.Logger;

/** Clears the posting caches (icons, videos); posted by clearCache, which has no callback. */
final class ImSessionHolder implements Runnable {
    static final ImSessionHolder INSTANCE = new ImSessionHolder();

    private ImSessionHolder() {
    }

    @Override
    public void run() {
        boolean icons = Results.delete(PostCacheDirs.icons());
        boolean videos = Results.delete(PostCacheDirs.videos());
        Logger.getInstance().info("PostBridgeModuleImpl", "clearCache icons=" + icons + " videos=" + videos);
    }
}
