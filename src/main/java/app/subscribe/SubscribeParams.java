/*
 * Serializable holder for one subscribe id string, which Gson stores under the key "subscribeId".
 */
package app.subscribe;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SubscribeParams implements Serializable {
    public static final long serialVersionUID = -4129359285420923932L;

    @SerializedName("subscribeId")
    public String mSubscribeId;
}
