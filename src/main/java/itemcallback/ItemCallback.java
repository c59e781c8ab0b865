package itemcallback;

import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserItem;

/** What a user list is told of its rows' follow, profile and remove actions, and the portal type it reports them under. */
public interface ItemCallback {
    int getPortalType(User user);

    void onFollowRequest(UserItem item, User user);

    void onFollowStart(UserItem item, User user);

    void onProfileClick(UserItem item, User user);

    boolean isBlocked(UserItem item);

    void onItemRemoved(UserItem item, User user, int position);
}
