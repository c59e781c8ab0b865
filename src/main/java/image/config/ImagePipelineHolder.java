package image.config;

/** The app's image pipeline set-up, once the app has made one. */
public final class ImagePipelineHolder {

    public static volatile ImagePipelineSetup setup;

    private ImagePipelineHolder() {
    }
}
