/*
 * Payload of a string, a count and a timestamp in final fields; the string goes through
 * StringUtils.normalize before it is stored.
 */
package app.payload3;

import utils.StringUtils;

public class TimedStringPayload extends BasePayload {

    public final String value;

    public final int count;

    public final long timestamp;

    public TimedStringPayload(String str, int i, long timestamp) {
        this.value = StringUtils.normalize(str);
        this.count = i;
        this.timestamp = timestamp;
    }


}
