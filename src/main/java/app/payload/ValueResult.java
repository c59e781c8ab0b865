package app.payload;

import java.io.Serializable;

import xe.c_2;

/**
 * Payload with a numeric result code that defaults to 0 until set, plus a string value.
 */
public class ValueResult implements Serializable {
    @c_2("result")
    public int mResult = 0;
    @c_2("value")
    public String value;
}
