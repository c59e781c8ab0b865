package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The mock feed photo to share and the share panel to use. */
public class MockFeedParams implements Serializable {
    @SerializedName("photoId")
    public String mPhotoId;
    @SerializedName("shareSubBiz")
    public String mShareSubBiz;
    @SerializedName("panelType")
    public String panelType;

    @Override
    public String toString() {
        return "MockFeedParams{" + "mPhotoId=" + mPhotoId + ", " + "mShareSubBiz=" + mShareSubBiz + ", " + "panelType=" + panelType + "}";
    }
}
