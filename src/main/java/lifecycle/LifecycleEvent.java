package lifecycle;

/** The app's process moved between background and foreground. */
public class LifecycleEvent {
}
