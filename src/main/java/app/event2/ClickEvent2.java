/*
 * Builds the "click" log event from a photo package plus caller-given event type and action
 * values; Gson writes the public fields under the keys pid, exp_tag, event_type, action and
 * action2.
 */
package app.event2;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import rv0.LogEvent;

/**
 * 点击事件
 */
public final class ClickEvent2 extends LogEvent {
    @com.google.gson.annotations.SerializedName("pid")
    @kotlin.jvm.JvmField
    public final String photoId;

    @com.google.gson.annotations.SerializedName("exp_tag")
    @kotlin.jvm.JvmField
    public final String expTag;

    @com.google.gson.annotations.SerializedName("event_type")
    @kotlin.jvm.JvmField
    public final int eventType;

    @com.google.gson.annotations.SerializedName("action")
    @kotlin.jvm.JvmField
    public final int action;

    @com.google.gson.annotations.SerializedName("action2")
    @kotlin.jvm.JvmField
    public final String action2;

    public ClickEvent2(ClientContent.PhotoPackage photoPackage, ClientEvent.ExpTagTransList expTagTransList, int eventType, int action, String action2) {
        super("click");
        this.eventType = eventType;
        this.action = action;
        this.action2 = action2;
        this.expTag = "";
        // The photo id falls back to an empty string when either the package or its identity is
        // null, so pid is never null; exp_tag is likewise fixed to an empty string here.
        this.photoId = ((photoPackage != null) && (photoPackage.identity != null)) ? photoPackage.identity :
                "";
    }

}
