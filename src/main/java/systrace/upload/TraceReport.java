package systrace.upload;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Upload payload for a trace. String fields default to empty and lists to empty, so unset values
 * serialize as empty rather than null.
 */
public final class TraceReport {

   @SerializedName("taskId")
   public String taskId = "";
   @SerializedName("logUuid")
   public String logUuid = "";
   @SerializedName("appVersion")
   public String appVersion = "";
   @SerializedName("packageName")
   public String packageName = "";
   @SerializedName("fps")
   public List<Integer> fps = new ArrayList<>();
   @SerializedName("frameTime")
   public List<Integer> frameTime = new ArrayList<>();
   @SerializedName("buildType")
   public int buildType;
   @SerializedName("remoteFilePath")
   public String remoteFilePath = "";
   @SerializedName("platform")
   public String platform = "android";

}
