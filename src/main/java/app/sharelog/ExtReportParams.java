package app.sharelog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Extra report parameters attached to a share configuration's logs. Every part is optional; the
 * defaults constructor takes a bit mask of the parts left at their default (null).
 */
public final class ExtReportParams {

    public final String shareId;
    public final String sessionId;
    public final String shareChannel;
    public final String shareMethod;
    public final String shareMode;

    public ExtReportParams(String shareId, String sessionId, String shareChannel, String shareMethod, String shareMode) {
        this.shareId = shareId;
        this.sessionId = sessionId;
        this.shareChannel = shareChannel;
        this.shareMethod = shareMethod;
        this.shareMode = shareMode;
    }

    public ExtReportParams(String shareId, String sessionId, String shareChannel, String shareMethod, String shareMode, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? null : shareId, (defaults & 2) != 0 ? null : sessionId,
                (defaults & 4) != 0 ? null : shareChannel, (defaults & 8) != 0 ? null : shareMethod,
                (defaults & 16) != 0 ? null : shareMode);
    }
}
