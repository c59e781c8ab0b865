/*
 * Builds one AlbumConfiguration when the class is initialized, linking each album extension point
 * (JSON, video preview, thumbnails, event logging, camera intent, preferences, image loading,
 * feature toggle, error reporting, schedulers) to an implementation from this package or its
 * imports, with debug info shown. Callers read it through the static field or getConfig, which
 * return the same object.
 */
package app.albumpreview;

import app.album.config.AlbumConfiguration;
import app.album.config.CameraIntentProvider;
import app.album.config.RxSchedulerProvider;
import app.albumwrapper.VideoThumbnailProvider;

/**
 * 相册模块配置持有
 */
public final class AlbumConfigHolder {
    public static final AlbumConfigHolder INSTANCE = new AlbumConfigHolder();

    public static final AlbumConfiguration config = new AlbumConfiguration.Builder()
            .setJsonFactory(new GsonProvider())
            .setVideoPresenter(new PreviewVideoPlayer())
            .setThumbnailLoader(new VideoThumbnailProvider())
            .setEventLogger(new AlbumLogger())
            .setCameraIntentProvider(new CameraIntentProvider())
            .setPreferenceAccessor(new PreferenceProvider())
            .setImageLoader(new FrescoImageLoader())
            .setFeatureToggle(new ExperimentConfig())
            .setErrorReporter(new AlbumCrashHandler())
            .showDebugInfo(true)
            .setSchedulerProvider(new RxSchedulerProvider())
            .build();

    /**
     * Returns the instance built at class initialization; nothing is rebuilt per call.
     */
    public static final AlbumConfiguration getConfig() {
        return config;
    }
}
