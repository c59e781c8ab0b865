/*
 * Holds a score, a JSON feature object and a timestamp, with Gson serialized names, and turns them
 * into a JSON string by hand through org.json rather than through Gson.
 */
package com.kwai.video.hodor.evefeature;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class EveFeature {
  @SerializedName("score")
  public int score;

  @SerializedName("feature")
  public JSONObject feature;

  /**
   * 时间戳。
   */
  @SerializedName("timestamp")
  public long timestamp;

  public String toJsonStr() {
    // When PatchProxy returns anything other than the PatchProxyResult.class sentinel, that object
    // is returned as the string and the local serialization below is skipped.
    Object result = PatchProxy.apply(this, EveFeature.class, "1");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // Keys match the SerializedName names. Any exception during building yields an empty string
    // instead of propagating.
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("score", score);
      jsonObject.put("feature", feature);
      jsonObject.put("timestamp", timestamp);
      return jsonObject.toString();
    } catch (Exception e) {
      return "";
    }
  }
}
