package logevent;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/** An element log event: its type (show, click ...) and the element it is about. */
public class ElementEventParams {
    public int type;
    public ClientEvent.ElementPackage elementPackage;

    public ElementEventParams setType(int type) {
        this.type = type;
        return this;
    }

    public ElementEventParams setElementPackage(ClientEvent.ElementPackage elementPackage) {
        this.elementPackage = elementPackage;
        return this;
    }
}
