/*
 * RxJava consumer that turns user action events into duration signals and sends them through
 * SignalSender. Only action types 5 and 7 are considered. Each event is converted to an
 * ActionInfo. Type 7 with a non-zero actual play duration becomes PHOTO_PLAY_DURATION, and type 5
 * with a non-zero comment stay duration becomes COMMENT_STAY_DURATION. Both carry author, feed id
 * and feed type. The SignalFilter is only checked for null and handed to PatchProxy.
 */
package app.signal2;

import com.kwai.robust.PatchProxy;

import com.velbeno.gifshow.action.ActionConverter;

import io.reactivex.functions.Consumer;

import actioninfo.ActionInfo;

import java.util.Objects;

import signalsender.SignalSender;

import utils.StringUtils;

import usersignal.ActionEvent;
import usersignal.SignalInfo;

/**
 * 行为类信号上传
 */
public final class ActionSignalConsumer implements Consumer {
    public final SignalFilter filter;

    @Override
    public final void accept(Object obj) {
        SignalFilter signalFilter = this.filter;
        ActionEvent event = (ActionEvent) obj;
        // A consumer built with a null filter throws NullPointerException here on every event,
        // before the event is looked at.
        Objects.requireNonNull(signalFilter);
        boolean shouldReport = false;
        if (event != null) {
            int eventActionType = event.mActionType;
            // Any other type, or a null event, leaves shouldReport false and nothing happens.
            if (eventActionType == 5 || eventActionType == 7) {
                shouldReport = true;
            }
        }
        if (shouldReport) {
            ActionInfo actionInfo = ActionConverter.convert(event);
            // If PatchProxy handles SignalFilter's hook for this ActionInfo, building and sending
            // the signal is skipped.
            if (!PatchProxy.applyVoidOneRefs(actionInfo, signalFilter, SignalFilter.class, "2")) {
                SignalInfo signalInfo = new SignalInfo();
                int actionType = actionInfo.mActionType;
                ActionInfo.ExtParams extParams;
                long playDuration;
                // The assignments in the condition read the extras only when the type is 7. For
                // example, a duration of 1500 sends "1500", while a duration of 0 sets nothing,
                // and the type-5 branch is not tried because the type is 7.
                if (actionType == 7 && (extParams = actionInfo.mExtParams) != null
                        && (playDuration = extParams.mActualPlayDuration) != 0L) {
                    signalInfo.mSignalType = "PHOTO_PLAY_DURATION";
                    signalInfo.mSignalValue = String.valueOf(playDuration);
                    signalInfo.mAuthorId = actionInfo.mAuthorId;
                    signalInfo.mContentId = actionInfo.mFeedId;
                    signalInfo.mContentType = actionInfo.mFeedType;
                } else if (actionType == 5) {
                    ActionInfo.ExtParams commentExtParams = actionInfo.mExtParams;
                    if (commentExtParams != null) {
                        long commentStayDuration = commentExtParams.mCommentStayDuration;
                        // A zero stay duration leaves the SignalInfo without a type.
                        if (commentStayDuration != 0L) {
                            signalInfo.mSignalType = "COMMENT_STAY_DURATION";
                            signalInfo.mSignalValue = String.valueOf(commentStayDuration);
                            signalInfo.mAuthorId = actionInfo.mAuthorId;
                            signalInfo.mContentId = actionInfo.mFeedId;
                            signalInfo.mContentType = actionInfo.mFeedType;
                        }
                    }
                }
                // Only a matching branch above sets mSignalType, so this check sends only the
                // events that carried a non-zero duration.
                if (!StringUtils.isEmpty(signalInfo.mSignalType)) {
                    SignalSender.send(signalInfo);
                }
            }
        }
    }

    public ActionSignalConsumer(SignalFilter signalFilter) {
        this.filter = signalFilter;
    }
}
