/*
 * Wraps a page name in a log event whose type string is chosen by the caller.
 */
package app.event2;

import kotlin.jvm.internal.Intrinsics;

import rv0.LogEvent;

/**
 * 页面事件
 */
public final class PageEvent2 extends LogEvent {
    @com.google.gson.annotations.SerializedName("page")
    @kotlin.jvm.JvmField
    public final String page;

    public PageEvent2(String type, String page) {
        super(type);
        // type must be non-null; page may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.page = page;
    }


}
