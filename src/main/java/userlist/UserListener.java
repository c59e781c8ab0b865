package userlist;

import com.kwai.framework.model.user.User;

/** A user list that shows users: where a user stands in it, and a call to redraw one that changed. */
public interface UserListener {
    /** The user's position in the list, -1 when it is not there. */
    int indexOf(User user);

    void onUserUpdated(User user, int index);
}
