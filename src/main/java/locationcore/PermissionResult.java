package locationcore;

/**
 * The outcome of a location permission request.
 */
public class PermissionResult {
    public final boolean granted;

    public PermissionResult(boolean granted) {
        this.granted = granted;
    }
}
