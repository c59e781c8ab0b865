package event;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** Builds a click log event: its type, the element and the content it is about. */
public class ClickEventBuilder {
    public int type;
    public ClientEvent.ElementPackage elementPackage;
    public ClientContent.ContentPackage contentPackage;
    /** The page the click is logged on. */
    public Object logPage;

    public ClickEventBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public ClickEventBuilder setElementPackage(ClientEvent.ElementPackage elementPackage) {
        this.elementPackage = elementPackage;
        return this;
    }

    public ClickEventBuilder setContentPackage(ClientContent.ContentPackage contentPackage) {
        this.contentPackage = contentPackage;
        return this;
    }

    public ClickEventBuilder setLogPage(Object logPage) {
        this.logPage = logPage;
        return this;
    }
}
