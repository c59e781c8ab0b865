/*
 * Continues a stream after a member setting request. apply() turns the server's result into an
 * Observable of one boolean and, when the call succeeded, writes the anti-disturbing flag onto the
 * cached row for that member in that group.
 */
package app.group;

import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.db.DatabaseManager;
import app.im.model.ResultHolder;
import app.model.GroupMember;

/** After the server took a member's do-not-disturb switch, the stored member row follows it. */
public final class SetGroupSettingsFunction implements Function<ResultHolder, Observable<Boolean>> {
    public final GroupObservables observables;
    public final String groupId;
    public final String userId;
    public final boolean enabled;

    public SetGroupSettingsFunction(GroupObservables observables, String groupId, String userId) {
        // The three-argument form stores true as the flag.
        this(observables, groupId, userId, true);
    }

    public SetGroupSettingsFunction(GroupObservables observables, String groupId, String userId, boolean enabled) {
        this.observables = observables;
        this.groupId = groupId;
        this.userId = userId;
        this.enabled = enabled;
    }

    @Override
    public Observable<Boolean> apply(ResultHolder result) {
        // A non-zero result code emits false and does not touch the database.
        if (result.getResultCode() != 0) {
            return Observable.just(false);
        }
        // The row is matched on both the group id and the user id, so a member of another group is
        // never changed.
        GroupMember member = DatabaseManager.getInstance(observables.groupId).getGroupMemberDao().queryBuilder()
                .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId), KwaiGroupMemberDao.Properties.UserId.eq(userId)).unique();
        // If the member is not cached locally, nothing is written, but true is still emitted
        // because the server result was success.
        if (member != null) {
            member.setAntiDisturbing(enabled);
            DatabaseManager.getInstance(observables.groupId).getGroupMemberDao().update(member);
        }
        return Observable.just(true);
    }
}
