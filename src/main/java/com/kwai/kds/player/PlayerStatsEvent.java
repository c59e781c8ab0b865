/*
 * Defines the Gson-mapped report shape. It has a top-level event with page and SDK fields, a
 * detail holding a qos string and a stats provider, and the bundle and extra records that carry
 * bundle metadata. @SerializedName fixes each JSON key, so renaming a Java field keeps the output
 * the same, but changing an annotation changes the JSON produced. BundleInfo and StatsExtra hold
 * overlapping data under different key styles, and PlayerStatsBuilder copies one into the other
 * field by field.
 */
package com.kwai.kds.player;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

public class PlayerStatsEvent {
  @SerializedName("sdkName")
  public String sdkName;

  @SerializedName("action")
  public String action;

  @SerializedName("subBiz")
  public String subBiz;

  @SerializedName("container")
  public String container;

  @SerializedName("identity")
  public String identity;

  @SerializedName("path")
  public String path;

  @SerializedName("type")
  public String type;

  @SerializedName("params")
  public String params;

  @SerializedName("detail")
  public StatsDetail detail;

  /**
   * Either stats kind can sit in the stats field because both implement StatsProvider. Callers
   * reach the shared extra through getStatsExtra without knowing which kind it is.
   */
  public static class StatsDetail {
    @SerializedName("qos")
    public String qos;

    @SerializedName("stats")
    public StatsProvider stats;

    public interface StatsProvider {
      StatsExtra getStatsExtra();
    }

    /**
     * Produces text such as DetailBean{qos='...', stats=...}. The stats part uses its own
     * toString, and neither stats class overrides it, so that part prints in Object's default
     * form.
     */
    @Override
    public String toString() {
      Object patchRes = PatchProxy.apply(null, this, StatsDetail.class, "1");
      if (patchRes != PatchProxyResult.class){
        return (String) patchRes;
      }
      return "DetailBean{" + "qos='" + qos + '\'' + ", stats=" + stats + '}';
    }

    public static class ClickStats implements StatsProvider {
      /**
       * Holds the cost value passed in by the builder, serialized as click_to_first_frame.
       */
      @SerializedName("click_to_first_frame")
      public long clickToFirstFrame;

      @SerializedName("enter_action")
      public String enterAction;

      @SerializedName("stats_extra")
      public StatsExtra statsExtra;

      @Override
      public StatsExtra getStatsExtra() {
        return statsExtra;
      }
    }

    public static class ResourceStats implements StatsProvider {
      @SerializedName("stats_extra")
      public StatsExtra statsExtra;

      @SerializedName("resource_type")
      public String resourceType;

      @Override
      public StatsExtra getStatsExtra() {
        return statsExtra;
      }
    }

    /**
     * Input-side bundle data with capitalized JSON keys such as BundleId; moduleName is keyed
     * ComponentName and pagePath is keyed page.
     */
    public static class BundleInfo {
      @SerializedName("sessionUUID")
      public String sessionUUID;

      @SerializedName("BundleId")
      public String bundleId;

      @SerializedName("BundleVersion")
      public String bundleVersion;

      /**
       * Numeric fields stay 0 when absent from parsed JSON, since they are primitives.
       */
      @SerializedName("BundleVersionCode")
      public int bundleVersionCode;

      @SerializedName("ComponentName")
      public String moduleName;

      @SerializedName("ProductName")
      public String productName;

      @SerializedName("RNVersion")
      public String rnVersion;

      @SerializedName("SDKVersion")
      public String sdkVersion;

      @SerializedName("TaskId")
      public int taskId;

      @SerializedName("BundleType")
      public int bundleType;

      @SerializedName("JsRuntimeStarted")
      public int jsRuntimeStarted;

      @SerializedName("BundlePreloaded")
      public int bundlePreloaded;

      @SerializedName("JsExecutor")
      public String jsExecutor;

      @SerializedName("page")
      public String pagePath;

      @SerializedName("pageURL")
      public String pageURL;

      /**
       * Serialized as a JSON object; the builder instead uses its toString for the event's params
       * string.
       */
      @SerializedName("params")
      public HashMap<String, String> pageParams;

    }

    /**
     * Output-side copy of the bundle data plus frameworkVersion and clientTimestamp; its keys are
     * camelCase except rn_version.
     */
    public static class StatsExtra {
      @SerializedName("sessionUUID")
      public String sessionUUID;

      @SerializedName("bundleId")
      public String bundleId;

      @SerializedName("bundleVersion")
      public String bundleVersion;

      @SerializedName("bundleVersionCode")
      public int bundleVersionCode;

      @SerializedName("moduleName")
      public String moduleName;

      @SerializedName("productName")
      public String productName;

      @SerializedName("rn_version")
      public String rnVersion;

      @SerializedName("sdkVersion")
      public String sdkVersion;

      @SerializedName("frameworkVersion")
      public String frameworkVersion;

      @SerializedName("taskId")
      public int taskId;

      @SerializedName("bundleType")
      public int bundleType;

      @SerializedName("jsRuntimeStarted")
      public int jsRuntimeStarted;

      @SerializedName("bundlePreloaded")
      public int bundlePreloaded;

      @SerializedName("jsExecutor")
      public String jsExecutor;

      @SerializedName("clientTimestamp")
      public long clientTimestamp;

      /**
       * Lists every field in declaration order and quotes the strings, so the output reads clearly
       * in logs.
       */
      @Override
      public String toString() {
        Object patchRes = PatchProxy.apply(null, this, StatsExtra.class, "1");
        if (patchRes != PatchProxyResult.class){
          return (String) patchRes;
        }
        return "StatsExtraBean{" + "sessionUUID='" + sessionUUID + '\'' + ", bundleId='" + bundleId + '\'' + ", bundleVersion='" + bundleVersion + '\'' + ", bundleVersionCode=" + bundleVersionCode + ", moduleName='" + moduleName + '\'' + ", productName='" + productName + '\'' + ", rnVersion='" + rnVersion + '\'' + ", sdkVersion='" + sdkVersion + '\'' + ", frameworkVersion='" + frameworkVersion + '\'' + ", taskId=" + taskId + ", bundleType=" + bundleType + ", jsRuntimeStarted=" + jsRuntimeStarted + ", bundlePreloaded=" + bundlePreloaded + ", jsExecutor='" + jsExecutor + '\'' + ", clientTimestamp=" + clientTimestamp + '}';
      }
    }
  }

  public static class StatEventInfo {
    public String url;
    public String errorMessage;
    public String pageName;
    public String extra;
    public long loadStartTime;
    public long loadEndTime;
    public long startTime;
    public long endTime;
    public String eventAction = "addStatEvent";
    public String container = "REACT_NATIVE";
    public boolean enabled = true;
  }
}
