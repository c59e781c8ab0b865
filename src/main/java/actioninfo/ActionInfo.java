package actioninfo;

/**
 * A feed action in the form it is reported: the action, the feed and its author, and the
 * measured durations in the extra params.
 */
public class ActionInfo {
    public int mActionType;
    public long mAuthorId;
    public String mFeedId;
    public int mFeedType;
    public ExtParams mExtParams;

    public static class ExtParams {
        public long mActualPlayDuration;
        public long mCommentStayDuration;
    }
}
