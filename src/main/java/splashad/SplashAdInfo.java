package splashad;

/**
 * The ad shown on a splash screen.
 */
public class SplashAdInfo {
}
