package loading;

/** A loading animation resource on disk. */
public class LoadingResource {
    public final String path;

    public LoadingResource(String path) {
        this.path = path;
    }
}
