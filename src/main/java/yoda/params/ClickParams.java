/*
 * Serializable holder whose single field Gson fills from the onClick key.
 */
package yoda.params;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ClickParams implements Serializable {

    @SerializedName("onClick")
    public String mOnClick;
}
