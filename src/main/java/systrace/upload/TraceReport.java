package systrace.upload;

import java.util.ArrayList;
import java.util.List;

import xe.c_2;

/**
 * Upload payload for a trace. String fields default to empty and lists to empty, so unset values
 * serialize as empty rather than null.
 */
public final class TraceReport {

   @c_2("taskId")
   public String taskId = "";
   @c_2("logUuid")
   public String logUuid = "";
   @c_2("appVersion")
   public String appVersion = "";
   @c_2("packageName")
   public String packageName = "";
   @c_2("fps")
   public List<Integer> fps = new ArrayList<>();
   @c_2("frameTime")
   public List<Integer> frameTime = new ArrayList<>();
   @c_2("buildType")
   public int buildType;
   @c_2("remoteFilePath")
   public String remoteFilePath = "";
   @c_2("platform")
   public String platform = "android";

}
