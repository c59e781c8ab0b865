/*
 * Turns a group-detail reply into a GroupMemberListData and updates local state as a side effect.
 * apply() records the group sequence from the ResultHolder. The group business layer then converts
 * the GroupDetailResponse into a GroupInfo and a member list. apply() notifies listeners of the
 * new info and queues a GroupDetailTask with both before emitting the assembled data.
 */
package app.group;

import app.message.biz.KwaiGroupBiz;
import app.im.model.ResultHolder;
import app.model.GroupInfo;
import groupproto.GroupProtos;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class GroupDetailLoader implements Function {
    public final GroupObservables service;

    public GroupDetailLoader(GroupObservables groupObservables) {
        this.service = groupObservables;
    }

    @Override
    public final Object apply(Object object) {
        GroupObservables groupObservables = this.service;
        // The holder's value is cast to GroupDetailResponse without a check, so this step needs a
        // detail result from upstream.
        ResultHolder resultHolder = (ResultHolder)object;
        groupObservables.saveGroupSequence(resultHolder);
        GroupMemberListData groupMemberListData = new GroupMemberListData(((GroupProtos.GroupDetailResponse)resultHolder.getValue()).groupId);
        GroupInfo groupInfo = KwaiGroupBiz.getInstance(groupObservables.groupId).buildGroupInfo((GroupProtos.GroupDetailResponse)resultHolder.getValue());
        groupObservables.notifyGroupInfoChanged(groupInfo);
        List list = KwaiGroupBiz.getInstance(groupObservables.groupId).buildGroupMembers(((GroupProtos.GroupDetailResponse)resultHolder.getValue()).groupId, ((GroupProtos.GroupDetailResponse)resultHolder.getValue()).members);
        groupMemberListData.setGroupInfo(groupInfo);
        groupMemberListData.setMemberList(list);
        // Paging is optional in the reply; without it the offset keeps GroupMemberListData's
        // default.
        if (((GroupProtos.GroupDetailResponse)resultHolder.getValue()).page != null) {
            groupMemberListData.setOffset(((GroupProtos.GroupDetailResponse)resultHolder.getValue()).page.offset);
        }
        groupObservables.executeTask(new GroupDetailTask(groupObservables, groupInfo, list));
        return Observable.just(groupMemberListData);
    }
}
