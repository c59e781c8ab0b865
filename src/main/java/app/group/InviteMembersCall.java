/*
 * Creates a group on the server with the Group.Create command. The invited users become the
 * request's members, and the group's settings travel as one JSON text in extraInfo. call collects
 * the name, head url, description, introduction, location, type, tag and identity ids into an
 * ordered map and serializes it with Gson. It then sends the request through GroupCommands.send,
 * which parses the answer into a GroupDetailResponse holder that InviteResultMapper can turn into
 * group and member data.
 */
package app.group;

import com.google.gson.Gson;

import app.im.model.ResultHolder;
import groupextra.GroupExtraInfo;
import groupproto.GroupProtos;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Asks the server to create a group with the invited users; it answers the new group's detail. */
public final class InviteMembersCall implements Callable<ResultHolder<GroupProtos.GroupDetailResponse>> {
    public static final String COMMAND = "Group.Create";
    public final GroupObservables observables;
    public final List<String> userIds;
    public final String avatarUrl;
    public final String name;
    public final String description;
    public final GroupExtraInfo location;
    public final String introduction;
    public final int type;
    public final String tag;
    public final List<GroupIdentity> identities;

    public InviteMembersCall(GroupObservables observables, List<String> userIds, String avatarUrl, String name, String description,
            GroupExtraInfo location, String introduction, int type, String tag, List<GroupIdentity> identities) {
        this.observables = observables;
        this.userIds = userIds;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.description = description;
        this.location = location;
        this.introduction = introduction;
        this.type = type;
        this.tag = tag;
        this.identities = identities;
    }

    @Override
    public ResultHolder<GroupProtos.GroupDetailResponse> call() {
        // The LinkedHashMap keeps keys in insertion order, so the JSON fields come out in the
        // order they are put below. With Gson's default settings, a null value such as a missing
        // tag is left out of the text.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("groupName", name);
        info.put("groupHeadUrl", avatarUrl);
        info.put("description", description);
        info.put("introduction", introduction);
        // Gson serializes the location object from its fields as a nested JSON object.
        info.put("location", location);
        info.put("groupType", type);
        info.put("tag", tag);
        // Only each identity's id is sent. A null identities list still yields an empty array, and
        // two identities with ids "1" and "2" give "identities":["1","2"].
        List<String> identityIds = new ArrayList<>();
        if (identities != null) {
            for (GroupIdentity identity : identities) {
                identityIds.add(identity.getId());
            }
        }
        info.put("identities", identityIds);
        GroupProtos.GroupInviteRequest request = new GroupProtos.GroupInviteRequest();
        // Each invited user id must be decimal text because GroupCommands.users parses it to a
        // long. A null user list gives no members.
        request.members = GroupCommands.users(userIds);
        request.extraInfo = new Gson().toJson(info);
        return GroupCommands.send(observables.groupId, COMMAND, request, GroupProtos.GroupDetailResponse.class);
    }
}
