package result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A bridge answer of result 1 with one boolean value. */
public class BooleanResult implements Serializable {
    @SerializedName("result")
    public final int mResult = 1;
    @SerializedName("value")
    public final boolean mValue;

    public BooleanResult(boolean value) {
        mValue = value;
    }
}
