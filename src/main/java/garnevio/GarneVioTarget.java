package garnevio;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;

/** A conversation the panel can share to: the IM side's share info and how it is shown and logged. */
public class GarneVioTarget {
    public final ShareIMInfo shareIMInfo;
    public String id;
    public String name;
    public String headUri;
    /** 3 and 4 are group kinds whose items are marked ignored. */
    public int groupType;
    public boolean isOnline;
    public String onlineStatusText;
    /** The recommendation request the target list came from, its log id and extra log JSON. */
    public String transactionId;
    public String llsId;
    public String extraLog;
    /** Whether the list came from the cache rather than a fresh recommendation. */
    public boolean isLLSidCache;

    public GarneVioTarget(ShareIMInfo shareIMInfo) {
        this.shareIMInfo = shareIMInfo;
    }
}
