package com.kwai.video.devicepersona.util;

import com.kwai.robust.PatchProxy;

import mf.c_2;

/**
 * Every score starts at 0.0f, so a real score of zero cannot be told from one never set.
 */
public class DeviceScoreConfig {
  @c_2("general_score")
  public float general_score;
  @c_2("cpu_face_magic")
  public float cpu_face_magic;
  @c_2("cpu_board") 
  public String cpu_board;
  @c_2("cpu_guassianblur")
  public float cpu_guassianblur;
  @c_2("gpu_face_beauty")
  public float gpu_face_beauty;
  @c_2("general_score_third_party")
  public float general_score_third_party;
  @c_2("cpu_standard_score")
  public float cpu_standard_score;
  @c_2("gpu_standard_score")
  public float gpu_standard_score;
  @c_2("screen_resolution") 
  public String screen_resolution;
  @c_2("gpu_kuaishou_score")
  public float gpu_kuaishou_score;
  @c_2("memory_kuaishou_score")
  public float memory_kuaishou_score;
  @c_2("face_beauty_clarity")
  public float face_beauty_clarity;
  @c_2("io_kuaishou_score")
  public float io_kuaishou_score;
  @c_2("hardware_score")
  public float hardware_score;
  @c_2("cpu_kuaishou_score")
  public float cpu_kuaishou_score;

  public DeviceScoreConfig() {
    if (PatchProxy.applyVoid(this, DeviceScoreConfig.class, "1")) {
      return;
    }
    general_score = 0.0f;
    cpu_face_magic = 0.0f;
    // Both string fields start as null and must be null-checked before use.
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
