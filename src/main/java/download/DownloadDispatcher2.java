package download;

/** A listener the activity lifecycle plugin unregisters; no member is called in the app. */
public interface DownloadDispatcher2 {
}
