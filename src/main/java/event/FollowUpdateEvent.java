package event;

import com.kwai.framework.model.user.User;

/** Posted when the current user followed or unfollowed someone; ignored events change no local state. */
public class FollowUpdateEvent {
    public final String mUserId;
    public final User targetUser;
    public final boolean following;
    public boolean ignored;

    public FollowUpdateEvent(User targetUser, boolean following) {
        this.targetUser = targetUser;
        this.mUserId = targetUser.getId();
        this.following = following;
    }
}
