package usersignal;

/**
 * A user action on a feed (its type, e.g. 5 leaving the comments, 7 ending a play) with the
 * durations measured for it.
 */
public class ActionEvent {
    public int mActionType;
    public long mAuthorId;
    public String mFeedId;
    public int mFeedType;
    public long mActualPlayDuration;
    public long mCommentStayDuration;
}
