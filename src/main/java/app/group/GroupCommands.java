/*
 * Holds the shared send path of the group commands, plus small builders for their request parts.
 * send looks up the group client for a target and sends the serialized request on that client's
 * signal channel with a 10000 ms limit. A thrown exception becomes the client's error answer, and
 * whichever answer results is parsed into a result holder of the requested type. users, user and
 * setting only build request objects and send nothing.
 */
package app.group;

import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.chat.db.GroupClientRequest;
import app.im.model.ResultHolder;
import app.message.GroupResponse;
import app.message.client.GroupClient;
import groupproto.GroupProtos;
import proto3.ProtoMessages;

import java.util.List;

/**
 * Sends one group command of a business as the group calls do: a blocking send with the 10000 ms
 * limit, a thrown send turned into an error answer, the answer parsed into a result holder.
 */
final class GroupCommands {
    private GroupCommands() {
    }

    static <T extends MessageNano> ResultHolder<T> send(String target, String command, MessageNano request, Class<T> responseClass) {
        GroupClient client = GroupClient.getInstance(target);
        GroupResponse response;
        try {
            // The request is serialized to bytes first. The client's tag picks the signal client
            // instance the command goes out on.
            response = KwaiSignalClient.getInstance(client.tag).sendSync(command, MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            // Exceptions from serializing or sending end up here, so the send step itself does not
            // throw out of this method.
            response = client.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(response, responseClass);
    }

    static GroupProtos.User[] users(List<String> userIds) {
        // A null id list gives an empty array. Each id must be decimal text because Long.parseLong
        // throws NumberFormatException otherwise; for example, "123" becomes uid 123.
        GroupProtos.User[] users = new GroupProtos.User[userIds == null ? 0 : userIds.size()];
        for (int i = 0; i < users.length; i++) {
            users[i] = new GroupProtos.User();
            users[i].uid = Long.parseLong(userIds.get(i));
            // Each user carries the app id of the default signal client instance.
            users[i].appId = KwaiSignalClient.getInstance().getAppId();
        }
        return users;
    }

    static ProtoMessages.Int32Int64Message user(String userId) {
        ProtoMessages.Int32Int64Message user = new ProtoMessages.Int32Int64Message();
        // The app id goes into the type field and the numeric user id into the timestamp field.
        // user("42") gives type = app id and timestamp = 42, and non-numeric text throws
        // NumberFormatException.
        user.type = KwaiSignalClient.getInstance().getAppId();
        user.timestamp = Long.parseLong(userId);
        return user;
    }

    /**
     * Wraps one setting message with its group id and setting type; ModifyGroupInfoCallable passes
     * type 13 with a string setting.
     */
    static GroupProtos.GroupSettingRequest setting(String groupId, int settingType, MessageNano setting) {
        GroupProtos.GroupSettingRequest request = new GroupProtos.GroupSettingRequest();
        request.groupId = groupId;
        request.settingType = settingType;
        request.setting = setting;
        return request;
    }
}
