package app.message;

/**
 * A packet of the IM signal channel: the command and sub-business it is sent for, and the server's
 * answer (result code, error message, data bytes).
 */
public class GroupResponse {
    private int resultCode;
    private String errorMessage;
    private byte[] data;
    private String command;
    private String subBiz;
    private String uid;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    /** The user the packet was received for. */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /** The sub-business whose connection the packet goes over. */
    public String getSubBiz() {
        return subBiz;
    }

    public void setSubBiz(String subBiz) {
        this.subBiz = subBiz;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
