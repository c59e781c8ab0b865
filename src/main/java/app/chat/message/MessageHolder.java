/*
 * Mutable holder for one content string plus type, status and timestamp fields that start at zero.
 */
package app.chat.message;

public class MessageHolder {

    public String content = "";

    public String getContent() { return content; }

    public int type = 0;
    public int status = 0;
    public long timestamp = 0L;

    public MessageHolder(String content) {
        this.content = content;
    }
}
