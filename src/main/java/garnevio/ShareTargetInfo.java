package garnevio;

import java.io.Serializable;

/** What MessagePlugin.shareIMInfos shares to its IM targets. */
public class ShareTargetInfo implements Serializable {
}
