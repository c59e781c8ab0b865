package task;

import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;

import java.util.HashMap;
import java.util.Map;

/** One video the dynamic prefetcher may fetch ahead: the photo, its ranking and ad data, and how to fetch it. */
public class PrefetchTask {
    public final String photoId;
    public final String userName;
    public final String caption;
    public String expTag;
    public int plcType;
    /** Predicted watch time from the recommendation, in ms. */
    public long watchTime;
    public PrefetchTaskMode taskMode = PrefetchTaskMode.UNKNOWN;
    public boolean hasLabelTag;
    public final Map<String, Object> extras = new HashMap<>();
    /** 1 for an ad. */
    public int adFlag;
    /** Ordinal of the ad's group. */
    public int adGroup;

    PrefetchTask(String photoId, String userName, String caption) {
        this.photoId = photoId;
        this.userName = userName;
        this.caption = caption;
    }

    /** Builds a task; its fields are set on task before build. */
    public static class Builder {
        public final PrefetchTask task;

        public Builder(String photoId, String userName, String caption) {
            task = new PrefetchTask(photoId, userName, caption);
        }

        public PrefetchTask build() {
            return task;
        }
    }
}
