package event;

import com.kwai.framework.model.user.User;

/** A user's data changed (follow state, name ...); a silent change needs no redraw. */
public class UserUpdateEvent {
    public final User user;
    public final boolean silent;

    public UserUpdateEvent(User user, boolean silent) {
        this.user = user;
        this.silent = silent;
    }
}
