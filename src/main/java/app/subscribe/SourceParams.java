/*
 * Serializable holder for one integer source, which Gson stores under the key "source".
 */
package app.subscribe;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SourceParams implements Serializable {
    public static final long serialVersionUID = -6661468598435523059L;

    @SerializedName("source")
    public int mSource;
}
