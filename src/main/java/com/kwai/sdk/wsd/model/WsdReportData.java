package com.kwai.sdk.wsd.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import annotations.ExcludedField;

/**
 * One blank-screen (white screen detection) report: the entries of "common" are written flat into
 * the report; the screenshot itself is not serialized.
 */
public class WsdReportData {
    @SerializedName("common")
    public HashMap<String, Object> common = new HashMap<>();

    @SerializedName("pageName")
    public String pageName;

    /** Share of the captured screen that is one solid color, 0..1. */
    @SerializedName("blankRatio")
    public float blankRatio;

    @SerializedName("isBlank")
    public boolean isBlank;

    @SerializedName("shotResult")
    public String shotResult;

    @SerializedName("captureCost")
    public long captureCost;

    @ExcludedField
    public Bitmap screenshot;
}
