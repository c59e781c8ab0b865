/*
 * Serializable Gson model with one string field bound to the JSON key "selectedCompetionIds",
 * spelling included.
 */
package share.model;

import java.io.Serializable;

/**
 * 赛事选择
 */

public class CompetitionSelection implements Serializable {

    public static final long serialVersionUID = 1034173411649703217L;

    @com.google.gson.annotations.SerializedName("selectedCompetionIds")
    public String mSelectedCompetionIds;
}
