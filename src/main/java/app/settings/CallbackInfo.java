/*
 * A Gson-mapped pair of strings read from the JSON keys callback and identifier, Serializable with
 * a fixed version id.
 */
package app.settings;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName: CallbackInfo
 */
public final class CallbackInfo implements Serializable {

    public static final long serialVersionUID = -1869833775597366271L;

    @SerializedName("callback")
    public String mCallback;
    @SerializedName("identifier")
    public String mIdentifier;
}
