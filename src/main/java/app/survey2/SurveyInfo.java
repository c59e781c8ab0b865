/*
 * Serializable survey record mapped by Gson, with two ids, a title, a scene type and a loosely
 * typed list of reasons.
 */
package app.survey2;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 调研信息
 */
public class SurveyInfo implements Serializable {
    public static final long serialVersionUID = 8772151179443993264L;

    @SerializedName("reasons")
    public List<Object> reasons;

    /**
     * This is a primitive, so a missing JSON key leaves it at 0 rather than null.
     */
    @SerializedName("sceneType")
    public int sceneType;

    @SerializedName("surveyId")
    public String surveyId;

    @SerializedName("surveyInfoId")
    public String surveyInfoId;

    @SerializedName("title")
    public String title;
}
