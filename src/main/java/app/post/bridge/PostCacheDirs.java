package app.post.bridge;

import java.io.File;

import appenv.AppEnv;

/** The cache folders of the posting features: downloaded post icons and cached post videos. */
final class PostCacheDirs {
    private PostCacheDirs() {
    }

    static File icons() {
        return new File(AppEnv.getAppContext().getCacheDir(), "post_icon");
    }

    static File videos() {
        return new File(AppEnv.getAppContext().getCacheDir(), "post_video");
    }
}
