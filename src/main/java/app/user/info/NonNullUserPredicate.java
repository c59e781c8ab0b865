/*
 * Predicate that accepts only non-null UserSimpleInfo entries; CacheUserInfoFunction uses the
 * shared INSTANCE when filtering a fetched batch.
 */
package app.user.info;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import util.CollectionUtils;

public final class NonNullUserPredicate implements CollectionUtils.CollectionPredicate {
    public static final NonNullUserPredicate INSTANCE = new NonNullUserPredicate();

    @Override
    public final boolean test(Object obj) {
        UserSimpleInfo info = (UserSimpleInfo) obj;
        return info != null;
    }
}
