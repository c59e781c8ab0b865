/*
 * Holds Corona feed metadata, mapped from the JSON keys coronaVipInfo and coronaExpParams, which
 * is Serializable and also parceled by its companion wrapper.
 */
package com.kuaishou.android.model.mix;

import corona.CoronaFeedVipInfo;
import com.google.gson.JsonObject;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class CoronaModelMeta implements Serializable {
   public static final long serialVersionUID = 46291688012333178L;
   @SerializedName("coronaVipInfo")
    public CoronaFeedVipInfo mCoronaFeedVipInfo;

   @SerializedName("coronaExpParams")
    public JsonObject mCoronaExpParams;
}
