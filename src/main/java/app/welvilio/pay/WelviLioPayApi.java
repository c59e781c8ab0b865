package app.welvilio.pay;

import io.reactivex.Observable;

import app.group.GroupMemberListData;

import com.kuaishou.protobuf.livestream.nano.UserStateRichTextSegment;
import com.kwai.framework.model.user.UserInfo;

import plugin.Plugin;

/**
 * Plugin API; payCoinForWelviLio takes extra campaignId and ticketId values and emits group
 * member list data.
 */
public interface WelviLioPayApi extends Plugin {

    Observable<GroupMemberListData> payCoinForWelviLio(String authorId, String source, String campaignId, String ticketId);

    String getUserDisplayName(@androidx.annotation.NonNull UserInfo user);

    UserStateRichTextSegment parseRichTextSegment(String v2Data);

    CharSequence buildSegmentText(UserStateRichTextSegment segment, int defaultColor);

}
