package garnevio;

import java.util.List;

/** One IM share: its transaction, the targets (none: pick in the plugin) and the objects shared, with the scene it came from. */
public class GarneVioRequest {
    public final String transaction;
    public final List<GarneVioTarget> targets;
    public final List<Object> shareObjects;
    public String mShareScene;
    public String mShareSubBiz;
    public String mShareResourceType;
    public String comment;

    public GarneVioRequest(String transaction, List<GarneVioTarget> targets, List<?> shareObjects) {
        this.transaction = transaction;
        this.targets = targets;
        this.shareObjects = new java.util.ArrayList<>(shareObjects);
    }

}
