package pageevent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import stage.ThreadStage;

/** What the page monitor records of one page, from its creation to its report. */
public class PageEvent {
    public String pageName;
    public String pageCode;
    /** A page of the hybrid (H5) container. */
    public final boolean isHybrid;
    public String resultCode;
    public String reason;
    public String source;
    public float samplingRate = 1f;
    public long lastTs;
    public boolean isDynamicPage;
    /** The key of the page object, its load's id, and the hybrid page type and id (0 and null for native pages). */
    public String pageKey;
    public final String uuid = java.util.UUID.randomUUID().toString();
    public int hybridPageType;
    public String pageId;
    /** The stage thresholds of the page's config, filled before a debug report. */
    public int stageThreshold;
    private boolean hasUserInteraction;
    private boolean realShow;
    private transient boolean checkingFirstFrame;
    /** A hybrid page's request has ended and its full drawing is being checked. */
    private transient boolean checkingFullyDraw;
    private final List<Moment> moments = new CopyOnWriteArrayList<>();
    private final List<ThreadStage> rawThreadStages = new CopyOnWriteArrayList<>();

    public PageEvent(String pageName, String pageCode, boolean isHybrid) {
        this.pageName = pageName;
        this.pageCode = pageCode;
        this.isHybrid = isHybrid;
    }

    public PageEvent(String pageName, String pageCode) {
        this(pageName, pageCode, false);
    }

    /** The Kotlin default-arguments form: bit 4 of mask leaves isHybrid at false. */
    public PageEvent(String pageName, String pageCode, boolean isHybrid, int mask, DefaultConstructorMarker marker) {
        this(pageName, pageCode, (mask & 4) == 0 && isHybrid);
    }

    public List<Moment> getMoments() {
        return moments;
    }

    public void addMoment(String event, long timestamp) {
        moments.add(new Moment(event, timestamp));
    }

    public List<ThreadStage> getRawThreadStages() {
        return rawThreadStages;
    }

    public boolean hasUserInteraction() {
        return hasUserInteraction;
    }

    public void setHasUserInteraction(boolean hasUserInteraction) {
        this.hasUserInteraction = hasUserInteraction;
    }

    /** The page drew its first frame. */
    public boolean isRealShow() {
        return realShow;
    }

    public void setRealShow(boolean realShow) {
        this.realShow = realShow;
    }

    public boolean isCheckingFirstFrame() {
        return checkingFirstFrame;
    }

    public void setCheckingFirstFrame(boolean checkingFirstFrame) {
        this.checkingFirstFrame = checkingFirstFrame;
    }

    public boolean isCheckingFullyDraw() {
        return checkingFullyDraw;
    }

    public void setCheckingFullyDraw(boolean checkingFullyDraw) {
        this.checkingFullyDraw = checkingFullyDraw;
    }
}
