package format;

import app.relation.alias.RelationAliasManager;
import com.kwai.framework.model.user.User;

import service.ServiceLocator;

/** The name a user is shown by: the alias the current user gave them, else their own name. */
public final class UserNameFormatter {

    private UserNameFormatter() {
    }

    public static String getDisplayName(User user) {
        return ((RelationAliasManager) ServiceLocator.get(-1878684066)).resolveAlias(user.mId, user.mName);
    }
}
