package yoda.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A page's pull-down refresh or panel task: behavior and threshold.
 */
public class RefreshParams implements Serializable {

    @SerializedName("behavior")
    public String mBehavior;

    @SerializedName("threshold")
    public int mThreshold;
}
