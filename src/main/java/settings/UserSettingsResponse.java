package settings;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The user's privacy and message settings as the server holds them. */
public class UserSettingsResponse implements Serializable {
    @SerializedName("settings")
    public java.util.Map<String, Boolean> mSettings;
}
