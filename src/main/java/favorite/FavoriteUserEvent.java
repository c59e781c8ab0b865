package favorite;

import com.kwai.framework.model.user.User;

/** Posted when a user was made (or no longer is) a favorite; the user carries the new flag. */
public class FavoriteUserEvent {
    public final User user;

    public FavoriteUserEvent(User user) {
        this.user = user;
    }
}
