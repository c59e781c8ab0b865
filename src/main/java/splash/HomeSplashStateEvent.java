package splash;

/** The home splash state event the activity lifecycle plugin hears. */
public class HomeSplashStateEvent {
}
