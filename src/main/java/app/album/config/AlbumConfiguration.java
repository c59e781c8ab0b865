/*
 * Collects the album's host hooks in a mutable Builder that starts with a default for each hook,
 * then fixes them into an AlbumConfiguration whose fields are final. Callers chain setters on the
 * Builder and end with build. The constructor is package-private, so code outside the package can
 * only get a configuration through build. Each build reads the builder's current values, so one
 * builder can be changed and built again without touching configurations it already made.
 */
package app.album.config;

/**
 * What the host app gives the album at setup: its JSON, image, thumbnail, video, camera,
 * preference, logging, feature and error hooks, and the album's look. Hooks not set keep the
 * album's own defaults.
 */
public final class AlbumConfiguration {
    public final JsonFactory jsonFactory;
    public final VideoPreviewPresenter videoPresenter;
    public final ThumbnailLoader thumbnailLoader;
    public final EventLogger eventLogger;
    public final AlbumIntentProvider cameraIntentProvider;
    public final PreferenceAccessor preferenceAccessor;
    public final ImageLoader imageLoader;
    public final FeatureToggle featureToggle;
    public final AlbumErrorReporter errorReporter;
    public final boolean showDebugInfo;
    public final AlbumUiConfig uiConfig;
    public final SchedulerProvider schedulerProvider;

    /**
     * Copies each builder field as it stands at this moment. The hook objects themselves are
     * shared between the builder and the configuration, not duplicated.
     */
    AlbumConfiguration(Builder builder) {
        this.jsonFactory = builder.jsonFactory;
        this.videoPresenter = builder.videoPresenter;
        this.thumbnailLoader = builder.thumbnailLoader;
        this.eventLogger = builder.eventLogger;
        this.cameraIntentProvider = builder.cameraIntentProvider;
        this.preferenceAccessor = builder.preferenceAccessor;
        this.imageLoader = builder.imageLoader;
        this.featureToggle = builder.featureToggle;
        this.errorReporter = builder.errorReporter;
        this.showDebugInfo = builder.showDebugInfo;
        this.uiConfig = builder.uiConfig;
        this.schedulerProvider = builder.schedulerProvider;
    }

    /**
     * Its fields are package-private and read only by the AlbumConfiguration constructor. They
     * carry no synchronization, so a builder is meant to be filled and built on one thread.
     */
    public static final class Builder {
        /**
         * Every hook starts at the album's own implementation, so a hook the host never sets keeps
         * that implementation after build.
         */
        JsonFactory jsonFactory = new JsonFactory();
        VideoPreviewPresenter videoPresenter = new VideoPreviewPresenter();
        ThumbnailLoader thumbnailLoader = new DefaultThumbnailLoader();
        EventLogger eventLogger = new DefaultEventLogger();
        AlbumIntentProvider cameraIntentProvider = new CameraIntentProvider();
        PreferenceAccessor preferenceAccessor = new SharedPreferencesAccessor();
        ImageLoader imageLoader = new NoOpImageLoader();
        FeatureToggle featureToggle = new DisabledFeatureToggle();
        AlbumErrorReporter errorReporter = new DefaultErrorLogger();
        /**
         * Left unset, this stays false, the Java default for a boolean field.
         */
        boolean showDebugInfo;
        /**
         * The look starts with a select bar that is not sticky.
         */
        AlbumUiConfig uiConfig = new AlbumUiConfig(false);
        SchedulerProvider schedulerProvider = new RxSchedulerProvider();

        /**
         * Each setter stores its argument as given, with no check, and returns this builder so
         * calls can be chained.
         */
        public Builder setJsonFactory(JsonFactory jsonFactory) {
            this.jsonFactory = jsonFactory;
            return this;
        }

        public Builder setVideoPresenter(VideoPreviewPresenter videoPresenter) {
            this.videoPresenter = videoPresenter;
            return this;
        }

        public Builder setThumbnailLoader(ThumbnailLoader thumbnailLoader) {
            this.thumbnailLoader = thumbnailLoader;
            return this;
        }

        public Builder setEventLogger(EventLogger eventLogger) {
            this.eventLogger = eventLogger;
            return this;
        }

        public Builder setCameraIntentProvider(AlbumIntentProvider cameraIntentProvider) {
            this.cameraIntentProvider = cameraIntentProvider;
            return this;
        }

        public Builder setPreferenceAccessor(PreferenceAccessor preferenceAccessor) {
            this.preferenceAccessor = preferenceAccessor;
            return this;
        }

        public Builder setImageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder setFeatureToggle(FeatureToggle featureToggle) {
            this.featureToggle = featureToggle;
            return this;
        }

        public Builder setErrorReporter(AlbumErrorReporter errorReporter) {
            this.errorReporter = errorReporter;
            return this;
        }

        public Builder showDebugInfo(boolean showDebugInfo) {
            this.showDebugInfo = showDebugInfo;
            return this;
        }

        /** The schedulers the album runs its loading and UI work on. */
        public Builder setSchedulerProvider(SchedulerProvider schedulerProvider) {
            this.schedulerProvider = schedulerProvider;
            return this;
        }

        /**
         * Each call makes a new configuration from the current values. Setters called afterwards
         * leave configurations already built as they were.
         */
        public AlbumConfiguration build() {
            return new AlbumConfiguration(this);
        }
    }
}
