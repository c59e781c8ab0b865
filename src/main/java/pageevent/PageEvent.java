package pageevent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What the page monitor records of one page, from its creation to its report. */
public class PageEvent {
    public String pageName;
    public String pageCode;
    public String resultCode;
    public String reason;
    public long lastTs;
    public boolean isDynamicPage;
    private boolean checkingFirstFrame;
    private final List<PageMoment> moments = new CopyOnWriteArrayList<>();

    public PageEvent(String pageName, String pageCode) {
        this.pageName = pageName;
        this.pageCode = pageCode;
    }

    public List<PageMoment> getMoments() {
        return moments;
    }

    public void addMoment(String event, long timestamp) {
        moments.add(new PageMoment(event, timestamp));
    }

    public boolean isCheckingFirstFrame() {
        return checkingFirstFrame;
    }

    public void setCheckingFirstFrame(boolean checkingFirstFrame) {
        this.checkingFirstFrame = checkingFirstFrame;
    }
}
