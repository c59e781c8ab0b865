package protocol;

import com.google.gson.annotations.SerializedName;

/** The build info packed into the APK's apk.json asset: the id of the build task. */
public class ApkInfo {
    @SerializedName("taskId")
    public String mTaskId;
}
