package app.support;

/**
 * A message of the push channel: its command and result code (0 is success).
 */
public class PushMessage {
    private final int code;
    private final String command;

    public PushMessage(int code, String command) {
        this.code = code;
        this.command = command;
    }

    public int getCode() {
        return code;
    }

    public String getCommand() {
        return command;
    }
}
