/*
 * Copies a user action event into a new ActionInfo for reporting: the action type, author, feed id
 * and feed type go to the top level, and both durations go into a new ExtParams.
 */
package com.velbeno.gifshow.action;

import actioninfo.ActionInfo;
import usersignal.ActionEvent;

/** Turns a user action event into the action info that is reported. */
public final class ActionConverter {
    private ActionConverter() {
    }

    /**
     * A null event throws NullPointerException at the first field read.
     */
    public static ActionInfo convert(ActionEvent event) {
        ActionInfo info = new ActionInfo();
        info.mActionType = event.mActionType;
        info.mAuthorId = event.mAuthorId;
        info.mFeedId = event.mFeedId;
        info.mFeedType = event.mFeedType;
        ActionInfo.ExtParams extParams = new ActionInfo.ExtParams();
        extParams.mActualPlayDuration = event.mActualPlayDuration;
        extParams.mCommentStayDuration = event.mCommentStayDuration;
        info.mExtParams = extParams;
        return info;
    }
}
