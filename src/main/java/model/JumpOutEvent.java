package model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What is reported when the user leaves a monitored page: how far it got (launch stages T-1 to
 * T3, as bits 1 to 16), its stage times from OnCreate, how long the user stayed, why the page was
 * left, whether it showed valid content, and the user's last action on it.
 */
public class JumpOutEvent {
    public String pageName;
    public String pageCode;
    public String source;
    public int launchStage;
    /** 1 until the page finishes drawing (or its first frame, for a page that is not nested). */
    public int resultCode = 1;
    public boolean pageValidContent;
    public String cancelReason;
    public long stayTime;
    public String pageLaunchStageName;
    public int pageUserInteractionType;
    public long pageTimeT_1;
    public long pageTimeT0;
    public long pageTimeT1;
    public long pageTimeT2;
    public long pageTimeT3;
    public final Map<String, Object> customParams = new LinkedHashMap<>();
    private boolean realShow;
    private long t_1Ts;

    public boolean isRealShow() {
        return realShow;
    }

    public void setRealShow(boolean realShow) {
        this.realShow = realShow;
    }

    public long getT_1Ts() {
        return t_1Ts;
    }

    public void setT_1Ts(long t_1Ts) {
        this.t_1Ts = t_1Ts;
    }
}
