/*
 * Follows a transfer request in a stream. apply() maps the server result to an Observable of one
 * boolean and, when the call succeeded, writes the new owner's id as masterId on the cached group
 * row.
 */
package app.group;

import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.db.DatabaseManager;
import app.im.model.ResultHolder;
import app.model.GroupInfo;

/** After a transfer the stored group names the new owner; emits whether the server agreed. */
public final class TransferGroupOwnerFunction implements Function<ResultHolder, Observable<Boolean>> {
    public final GroupObservables observables;
    public final String groupId;
    public final String userId;

    public TransferGroupOwnerFunction(GroupObservables observables, String groupId, String userId) {
        this.observables = observables;
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    public Observable<Boolean> apply(ResultHolder result) {
        // A non-zero code emits false and leaves the cached owner as it was.
        if (result.getResultCode() != 0) {
            return Observable.just(false);
        }
        GroupInfo groupInfo = DatabaseManager.getInstance(observables.groupId).getGroupInfoDao().queryBuilder()
                .where(KwaiGroupInfoDao.Properties.GroupId.eq(groupId)).unique();
        // If the group is not cached, the update is skipped, but true is still emitted because the
        // server result was success.
        if (groupInfo != null) {
            groupInfo.setMasterId(userId);
            DatabaseManager.getInstance(observables.groupId).getGroupInfoDao().update(groupInfo);
        }
        return Observable.just(true);
    }
}
