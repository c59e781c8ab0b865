package record;

/** A user's grant of one page authorization (command) and when it was given. */
public class AuthorizationRecord {
    public String command;
    /** When the user allowed it (ms). */
    public long timestamp;

    public AuthorizationRecord() {
    }

    public AuthorizationRecord(String command, long timestamp) {
        this.command = command;
        this.timestamp = timestamp;
    }
}
