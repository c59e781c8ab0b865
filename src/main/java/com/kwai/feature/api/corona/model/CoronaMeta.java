package com.kwai.feature.api.corona.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The Corona (long video) part of a photo's entity. */
public class CoronaMeta implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("tvFilm")
    public CoronaTvFilm mCoronaTvFilm;
}
