package com.velbeno.gifshow.log.realtime;

/**
 * One log record kept in the uploader's store until the server has taken it.
 */
public class Operation {
    public final long id;
    public final byte[] content;

    public Operation(long id, byte[] content) {
        this.id = id;
        this.content = content;
    }
}
