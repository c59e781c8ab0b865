/*
 * Holds a result code, which defaults to 0, and a string value, read from "result" and "value".
 */
package app.payload;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ValueResult implements Serializable {
    @SerializedName("result")
    public int mResult = 0;
    @SerializedName("value")
    public String value;
}
