package jsbridge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The plain success answer of a bridge call: result 1. */
public class JsSuccessResult implements Serializable {
    @SerializedName("result")
    public int mResult = 1;
}
