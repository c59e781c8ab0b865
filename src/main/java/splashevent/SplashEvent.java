package splashevent;

/**
 * Something that happened to the splash screen.
 */
public class SplashEvent {
}
