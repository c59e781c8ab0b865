package yoda.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How a page's slide-back gesture behaves.
 */
public class BackBehaviorParams implements Serializable {

    @SerializedName("behavior")
    public String mBehaviorType;
}
