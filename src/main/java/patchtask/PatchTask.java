package patchtask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One patch task from the server's package detail: its packs, its download condition and what the client worked out. */
public class PatchTask {

    @Expose
    @SerializedName("taskId")
    public String taskId;

    @Expose
    @SerializedName("fullPackage")
    public PatchPackage fullPack;

    @Expose
    @SerializedName("incrementalPackage")
    public PatchPackage incrementalPack;

    @Expose
    @SerializedName("downloadConfig")
    public PatchCondition condition;

    /** The version of the installed base package, set by PatchResponse.prepareUpdates. */
    public String baseVersion;

    /** Whether the incremental pack can be applied over the base version. */
    public boolean isIncremental;

    /** The download condition of a task. */
    public static class PatchCondition {
    }

    /** A downloadable package of a task. */
    public static class PatchPackage {

        @Expose
        @SerializedName("taskId")
        public String taskId;

        @Expose
        @SerializedName("version")
        public String version;

        @Expose
        @SerializedName("url")
        public String url;

        @Expose
        @SerializedName("md5")
        public String md5;

        public String getUrl() {
            return url;
        }
    }
}
