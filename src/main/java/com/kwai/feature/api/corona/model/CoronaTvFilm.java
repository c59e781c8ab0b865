package com.kwai.feature.api.corona.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The TV series or film a Corona (long video) photo belongs to. */
public class CoronaTvFilm implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    public String mId;

    @SerializedName("name")
    public String mName;
}
