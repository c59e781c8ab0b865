package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A record/select video upload: the upload task id and the limits the picked video must meet (max
 * duration in seconds, max size in bytes, file name patterns).
 */
public class UploadVideoParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;
    @SerializedName("limitDuration")
    public long mLimitDuration;
    @SerializedName("limitSize")
    public long mLimitSize;
    @SerializedName("limitPattern")
    public List<String> mLimitPattern;

    public String getTaskID() {
        return mTaskId;
    }

    /** The duration limit, given in seconds by the page, in milliseconds as the album takes it. */
    public long getLimitDurationInSeconds() {
        return mLimitDuration * 1000L;
    }

    public long getLimitSize() {
        return mLimitSize;
    }

    /** The file name patterns compiled; null when the page gives none. */
    public List<Pattern> getLimitPattern() {
        if (mLimitPattern == null) {
            return null;
        }
        List<Pattern> patterns = new ArrayList<>();
        for (String regex : mLimitPattern) {
            patterns.add(Pattern.compile(regex));
        }
        return patterns;
    }

    @Override
    public String toString() {
        return "UploadVideoParams{mTaskId=" + mTaskId + ", mLimitDuration=" + mLimitDuration
                + ", mLimitSize=" + mLimitSize + ", mLimitPattern=" + mLimitPattern + "}";
    }
}
