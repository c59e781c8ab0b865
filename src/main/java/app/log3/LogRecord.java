/*
 * Value object for one log entry. Its toString renders a comma-separated line: a millisecond
 * timestamp taken at formatting time, the type, user, session and device ids, then message, stack
 * and extra cut to at most 20 characters. The fields are public and can be changed, so the line
 * shows their values at the moment toString is called.
 */
package app.log3;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import util.StringUtils;

public final class LogRecord {

    public String type;
    public String userId;
    public String sessionId;
    public String deviceId;
    public String message;
    public String stack;
    public String extra;

    public LogRecord(String type, String userId, String sessionId, String deviceId, String message, String stack, String extra) {
        this.type = type;
        this.userId = userId;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.message = message;
        this.stack = stack;
        this.extra = extra;
    }


    @Override
    public final String toString() {

        // A new SimpleDateFormat on each call avoids sharing that class, which is not thread-safe;
        // the pattern yields 17 digits, from year to milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");

        String currentTime = simpleDateFormat.format(Calendar.getInstance().getTime());

        // the last three fields are cut to their first 20 characters
        StringBuffer content = new StringBuffer(currentTime).append("," + type).append("," + userId)
                .append("," + sessionId).append("," + deviceId)
                .append("," + (!StringUtils.isEmpty(message) && message.length() >= 20 ? message.substring(0, 20) : message))
                .append("," + (!StringUtils.isEmpty(stack) && stack.length() >= 20 ? stack.substring(0, 20) : stack))
                .append("," + (!StringUtils.isEmpty(extra) && extra.length() >= 20 ? extra.substring(0, 20) : extra));
        // Example: a 25-character message keeps its first 20 characters, while a 12-character
        // message is written whole.
        return content.toString();
    }

}
