package upgrademodel;

import com.google.gson.annotations.SerializedName;

/** The upgrade status code handed to a page (see UpgradeStatusNotifier). */
public class UpgradeStatus {
    @SerializedName("status")
    public int mStatus;
}
