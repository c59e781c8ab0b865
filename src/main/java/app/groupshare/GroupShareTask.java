/*
 * Holds the five arguments of a group-chat share, fixed at construction, and hands them to
 * shareToGroupChat on whichever service accept receives.
 */
package app.groupshare;

import com.velbeno.gifshow.activity.GifshowActivity;

import action.ActionConsumer;

/** Runs shareToGroupChat with its arguments once the group-share service is loaded. */
public final class GroupShareTask implements ActionConsumer<GroupShareService> {
    public final GifshowActivity activity;
    public final String groupId;
    public final String title;
    public final int type;
    public final String content;

    public GroupShareTask(GifshowActivity activity, String groupId, String title, int type, String content) {
        this.activity = activity;
        this.groupId = groupId;
        this.title = title;
        this.type = type;
        this.content = content;
    }

    /**
     * The fields are final, so each call repeats the share with the same arguments, passed in
     * declaration order.
     */
    @Override
    public void accept(GroupShareService service) {
        service.shareToGroupChat(activity, groupId, title, type, content);
    }
}
