package app.bundle;

import com.google.gson.annotations.SerializedName;

/** A KRN bundle to preload for a scene: its id and the component to start. */
public class PreloadBundle {
    @SerializedName("bundleId")
    public String bundleId;

    @SerializedName("componentName")
    public String componentName;

    public PreloadBundle() {
    }

    public PreloadBundle(String bundleId, String componentName) {
        this.bundleId = bundleId;
        this.componentName = componentName;
    }
}
