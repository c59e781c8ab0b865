package account;

/**
 * Posted on the app's RxBus when a user has logged in.
 */
public class UserLoginEvent {
}
