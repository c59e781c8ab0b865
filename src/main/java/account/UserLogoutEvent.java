package account;

/**
 * Posted on the app's RxBus when the user has logged out.
 */
public class UserLogoutEvent {
}
