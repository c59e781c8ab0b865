package paylog;

import java.io.Serializable;

import we.i_2;

/**
 * Serializable log entry; the annotations give the JSON keys time, tag, msg and params.
 */
public class PayLogRecord implements Serializable {
    @xe.c_2("time")
    public String ts;

    @xe.c_2("tag")
    public String tag;

    @xe.c_2("msg")
    public String msg;

    @xe.c_2("params")
    public i_2 paramJson;
}
