package lifecycle;

/** Posted when the app goes to the background. */
public class BackgroundEvent {
}
