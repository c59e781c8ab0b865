/*
 * RxJava function that turns one group's member-list response into an Observable of that group's
 * members as stored locally. On success it converts the response members, saves them, and then
 * reads back every stored member of groupId, so the result reflects the database rather than only
 * the response. On failure it emits an ApiException that carries the response code and message,
 * with the group's currently stored members attached as its value.
 */
package app.group;

import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.message.biz.KwaiGroupBiz;
import convert.GroupConverter;
import app.im.util.ImResultChecks;
import app.db.DatabaseManager;
import app.model.GroupMember;
import logging.Logger2;
import groupproto.GroupProtos;
import app.im.model.ApiException;
import app.im.model.ResultHolder;

import java.util.Collections;
import java.util.List;

public final class GroupMemberListMapper implements Function {
    public final GroupObservables groupRepository;
    public final String groupId;


    public GroupMemberListMapper(GroupObservables groupObservables, String str) {
        super();
        this.groupRepository = groupObservables;
        this.groupId = str;
    }

    @Override
    public final Object apply(Object p1) {
        GroupObservables groupObservables = this.groupRepository;
        String groupId0 = this.groupId;
        ResultHolder result = (ResultHolder) p1;
        if (result.getValue() != null && ImResultChecks.isSuccess(result)) {


            List memberList = GroupConverter.toGroupMembers(
                    ((GroupProtos.GroupMemberListResponse) result.getValue()).members, groupId0);

            // Insert-or-replace means members already stored under the same key are overwritten
            // rather than duplicated.
            DatabaseManager.getInstance(groupObservables.groupId).getGroupMemberDao().insertOrReplaceInTx(memberList);
            KwaiGroupBiz groupBiz = KwaiGroupBiz.getInstance(groupObservables.groupId);
            List<GroupMember> storedMembers;
            try {
                // Both Exception and Error are caught, logged, and replaced by an empty list, so a
                // failed read still emits a value instead of failing the stream.
                storedMembers = DatabaseManager.getInstance(groupBiz.subBiz).getGroupMemberDao().queryBuilder()
                        .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId0)).list();
            } catch (Exception e) {
                Logger2.error("KwaiGroupBiz", "getMemberListByGroupId", e);
                storedMembers = Collections.emptyList();
            } catch (Error e) {
                Logger2.error("KwaiGroupBiz", "getMemberListByGroupId", e);
                storedMembers = Collections.emptyList();
            }
            return Observable.just(storedMembers);
        }
        return Observable.error(new ApiException(result.getResultCode(), result.getErrorMsg())
                .setValue(DatabaseManager.getInstance(groupObservables.groupId).getGroupMemberDao().queryBuilder()
                        .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId0)).list()));
    }
}
