/*
 * Matches a fetched user against one ChatTarget by comparing the target id with the user's mId
 * through StringUtils.isEqual; UserInfoLoader uses it to keep only the requested user.
 */
package app.user.info;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import io.reactivex.functions.Predicate;
import util.StringUtils;
import chattarget.ChatTarget;

public final class TargetIdMatchPredicate implements Predicate {

    public final ChatTarget target;

    @Override
    public final boolean test(Object obj) {
        return StringUtils.isEqual(this.target.getTargetId(), ((UserSimpleInfo) obj).mId);
    }

    public TargetIdMatchPredicate(ChatTarget targetInfo) {
        this.target = targetInfo;
    }
}
