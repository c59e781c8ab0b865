/*
 * A mutable holder of one long-connection packet, set and read field by field with no checks or
 * copies, so getData hands back the same array that setData received.
 */
package message;

/**
 * A packet of the long connection: command, user and payload.
 */
public class EndCallback {
    private String command;
    private String uid;
    private byte[] data;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
