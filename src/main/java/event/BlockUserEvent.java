package event;

import com.kwai.framework.model.user.User;

/** Posted when the current user blocked (or unblocked) someone. */
public class BlockUserEvent {
    public final User targetUser;
    public final boolean blocked;

    public BlockUserEvent(User targetUser, boolean blocked) {
        this.targetUser = targetUser;
        this.blocked = blocked;
    }
}
