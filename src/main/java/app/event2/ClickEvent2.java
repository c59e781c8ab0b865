package app.event2;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import rv0.LogEvent;

/**
 * 点击事件
 */
public final class ClickEvent2 extends LogEvent {
    @xe.c_2("pid")
    @hf3.d_2
    public final String photoId;

    @xe.c_2("exp_tag")
    @hf3.d_2
    public final String expTag;

    @xe.c_2("event_type")
    @hf3.d_2
    public final int eventType;

    @xe.c_2("action")
    @hf3.d_2
    public final int action;

    @xe.c_2("action2")
    @hf3.d_2
    public final String action2;

    public ClickEvent2(ClientContent.PhotoPackage photoPackage, ClientEvent.ExpTagTransList expTagTransList, int eventType, int action, String action2) {
        super("click");
        this.eventType = eventType;
        this.action = action;
        this.action2 = action2;
        // expTag is always empty here; the expTagTransList argument is not read.
        this.expTag = "";
        // A missing photo package or identity becomes an empty string, so pid is never null.
        this.photoId = ((photoPackage != null) && (photoPackage.identity != null)) ? photoPackage.identity :
                "";
    }

}
