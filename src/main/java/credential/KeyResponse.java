package credential;

import com.google.gson.annotations.SerializedName;

/** A pay credential key as the pay server hands it out (Base64 AES key). */
public class KeyResponse {
    @SerializedName("key")
    public String mKey;
}
