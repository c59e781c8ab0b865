package app.fansevent;

import com.kwai.component.welvilio.WelviLioSourceType;

/**
 * Event a fans-group page sends to its host (live room, feed): what to do (type), the URL or
 * schema, a height ratio for a half page, the KRN view tag and the source.
 */
public class WelviLioEvent {

    public final int type;
    public final String url;
    public final Float heightRatio;
    public final String viewTag;
    public final WelviLioSourceType source;
    public final int subType;
    public final Object extra;

    public WelviLioEvent(int type, String url, Float heightRatio, String viewTag, WelviLioSourceType source) {
        this(type, url, heightRatio, viewTag, source, 0, null);
    }

    public WelviLioEvent(int type, String url, Float heightRatio, String viewTag, WelviLioSourceType source, int subType, Object extra) {
        this.type = type;
        this.url = url;
        this.heightRatio = heightRatio;
        this.viewTag = viewTag;
        this.source = source;
        this.subType = subType;
        this.extra = extra;
    }
}
