/*
 * Holds a set of float device scores plus two string attributes, cpu_board and screen_resolution,
 * as a plain object that Gson fills, with each JSON key given by @SerializedName and matching the
 * field name. The constructor resets every float to 0.0f and both strings to null unless
 * PatchProxy.applyVoid returns true. These are also Java's own field defaults, so an early return
 * leaves the same values.
 */
package com.kwai.video.devicepersona.util;

import com.kwai.robust.PatchProxy;

import com.google.gson.annotations.SerializedName;

public class DeviceScoreConfig {
  @SerializedName("general_score")
  public float general_score;
  @SerializedName("cpu_face_magic")
  public float cpu_face_magic;
  @SerializedName("cpu_board") 
  public String cpu_board;
  @SerializedName("cpu_guassianblur")
  public float cpu_guassianblur;
  @SerializedName("gpu_face_beauty")
  public float gpu_face_beauty;
  @SerializedName("general_score_third_party")
  public float general_score_third_party;
  @SerializedName("cpu_standard_score")
  public float cpu_standard_score;
  @SerializedName("gpu_standard_score")
  public float gpu_standard_score;
  @SerializedName("screen_resolution") 
  public String screen_resolution;
  @SerializedName("gpu_kuaishou_score")
  public float gpu_kuaishou_score;
  @SerializedName("memory_kuaishou_score")
  public float memory_kuaishou_score;
  @SerializedName("face_beauty_clarity")
  public float face_beauty_clarity;
  @SerializedName("io_kuaishou_score")
  public float io_kuaishou_score;
  @SerializedName("hardware_score")
  public float hardware_score;
  @SerializedName("cpu_kuaishou_score")
  public float cpu_kuaishou_score;

  public DeviceScoreConfig() {
    if (PatchProxy.applyVoid(this, DeviceScoreConfig.class, "1")) {
      return;
    }
    // Keys absent from parsed JSON keep these values, so a score of 0.0f cannot be told apart from
    // one that was never sent, and a null string means the key was missing or explicitly null.
    general_score = 0.0f;
    cpu_face_magic = 0.0f;
    cpu_board = null;
    cpu_guassianblur = 0.0f;
    gpu_face_beauty = 0.0f;
    general_score_third_party = 0.0f;
    cpu_standard_score = 0.0f;
    gpu_standard_score = 0.0f;
    screen_resolution = null;
    gpu_kuaishou_score = 0.0f;
    memory_kuaishou_score = 0.0f;
    face_beauty_clarity = 0.0f;
    io_kuaishou_score = 0.0f;
    hardware_score = 0.0f;
    cpu_kuaishou_score = 0.0f;
  }
}
