package app.event2;

import jf3.k0_2;

import rv0.LogEvent;

/**
 * 页面事件
 */
public final class PageEvent2 extends LogEvent {
    @xe.c_2("page")
    @hf3.d_2
    public final String page;

    public PageEvent2(String type, String page) {
        super(type);
        // Rejects a null type; page itself may be null.
        k0_2.p(type, "type");
        this.page = page;
    }


}
