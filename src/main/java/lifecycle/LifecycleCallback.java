package lifecycle;

/** A callback added to the activity lifecycle plugin; no member is called in the app. */
public interface LifecycleCallback {
}
