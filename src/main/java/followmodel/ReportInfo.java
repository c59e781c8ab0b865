package followmodel;

/** Report data sent with a follow request: session, source and target user, report type and portal params. */
public class ReportInfo {
    public String sessionId;
    public String sourceUserId;
    public String targetId;
    public int type;
    public String portalParams;

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
