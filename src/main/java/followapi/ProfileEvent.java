package followapi;

import com.kwai.framework.model.user.User;

/** Posted on the RxBus when a follow of a user starts (true) or its state changes. */
public class ProfileEvent {
    public final User user;
    public final boolean following;

    public ProfileEvent(User user, boolean following) {
        this.user = user;
        this.following = following;
    }
}
