package adinfo;

/** What an ad download dialog shows and logs. */
public class DialogInfo {
    /** Adds the dialog's own parameters to a log entry. */
    public interface LogParamAppender {
    }
}
