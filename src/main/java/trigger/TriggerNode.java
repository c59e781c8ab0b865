package trigger;

import followmodel.ReportInfo;

/** One step of a user's action chain: an element tapped (type 1) or an action triggered (type 2), with its portal type. */
public class TriggerNode {
    public final int type;
    public final int portalType;
    public final String name;
    public ReportInfo reportInfo;

    public TriggerNode(int type, int portalType, String name) {
        this.type = type;
        this.portalType = portalType;
        this.name = name;
    }
}
