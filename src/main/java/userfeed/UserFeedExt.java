package userfeed;

/** The user serialisation helpers: the class the patch checks of writing a user as JSON are keyed on. */
public final class UserFeedExt {
    private UserFeedExt() {
    }
}
