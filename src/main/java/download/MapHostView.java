package download;

/** An event host the activity lifecycle plugin registers; no member is called in the app. */
public interface MapHostView {
}
