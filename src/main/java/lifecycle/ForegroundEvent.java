package lifecycle;

/** Posted when the app comes to the foreground. */
public class ForegroundEvent {
}
