/*
 * Holds one trace upload's metadata and frame statistics as a Gson-mapped record whose JSON keys
 * match the SerializedName values. Strings start empty, lists start as empty ArrayLists and
 * platform starts as "android", so a report serialized before any setter runs still has a value
 * for every key.
 */
package systrace.upload;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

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
   /**
    * No setter exists for this field, so it stays 0 unless assigned directly.
    */
   @SerializedName("buildType")
   public int buildType;
   @SerializedName("remoteFilePath")
   public String remoteFilePath = "";
   @SerializedName("platform")
   public String platform = "android";

   public void setTaskId(String taskId) {
      this.taskId = taskId;
   }

   public void setLogUuid(String logUuid) {
      this.logUuid = logUuid;
   }

   public void setAppVersion(String appVersion) {
      this.appVersion = appVersion;
   }

   public void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   public void setFps(List<Integer> fps) {
      // The caller's list is stored as given, so later changes to it show up in the report, and
      // passing null replaces the empty default.
      this.fps = fps;
   }

   public void setFrameTime(List<Integer> frameTime) {
      this.frameTime = frameTime;
   }

   public void setRemoteFilePath(String remoteFilePath) {
      this.remoteFilePath = remoteFilePath;
   }

}
