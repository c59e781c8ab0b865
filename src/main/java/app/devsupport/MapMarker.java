package app.devsupport;

/** Listener of a bundle download started by DevSupportManager.fetchBundle; passed through as given. */
public interface MapMarker {
}
